/*
 * Data class holding one test execution id; equality compares only that id.
 */
package app.model2

data class CiTest(val testExecutionId: String)
