package myprofileui

import profile.ui.MyProfileResult
import profile.ui.ProfileEvent

/**
 * The My profile screen's state: the view model's viewState value (myprofile.MyProfileViewModel),
 * which app.callbacks.ComposeContentLambda block 3 draws as Loading, Failed or Success.
 */
typealias MyProfileViewState = MyProfileResult

/** The country picker's state while it is not shown (CountryPickerVisible while it is). */
object CountryPickerHidden : ProfileEvent
