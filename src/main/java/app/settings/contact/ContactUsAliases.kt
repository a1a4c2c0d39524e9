package app.settings.contact

// The contact-us screen's view model under the name AbstractStreamDecoder.ContactUsScreen uses: the
// view model holding the contact-us data (results) and the event stream (eventFlow).

typealias ContactUsViewModel = app.settings2.SearchViewModel
