package app.session

import account.Account

/** The account chosen on the profile list; null until a profile is selected. */
class UserSessionHolder {
    var account: Account? = null
}
