package app.client

import android.content.Context

/** Options a ContextClient is built with (DataHolder's provide reads them from another provider). */
class ClientOptions

/** A client bound to the application context and its options, built anew by DataHolder's provide. */
class ContextClient(val context: Context, val options: ClientOptions?)
