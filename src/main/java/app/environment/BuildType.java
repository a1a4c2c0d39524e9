/*
 * Lists three build types, DEBUG, QA and RELEASE, with no added behaviour.
 */
package app.environment;

public enum BuildType {

    DEBUG,

    QA,

    RELEASE
}
