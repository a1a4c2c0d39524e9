package app.provider

/** What app.bridge.ServiceBinding is: the local store of the description form's common tags (table common_tag). */
interface ServiceProvider
