// Obfuscated Volley stack names (com.android.volley:volley 1.2.1) under app.httpstack.
package app.httpstack

typealias HttpStack = com.android.volley.toolbox.BaseHttpStack
