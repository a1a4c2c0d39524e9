package le

// le.e_2 = what the app rating sheet shows (app.share.ComposeContentFunction branch 2's state).
typealias e_2 = rating.RatingResult
