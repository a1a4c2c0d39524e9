/*
 * Lists two target environments, PROD and PREPROD, with no added behaviour.
 */
package app.environment;

public enum Environment {

    PROD,

    PREPROD
}
