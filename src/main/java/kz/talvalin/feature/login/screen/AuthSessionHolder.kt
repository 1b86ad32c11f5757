package kz.talvalin.feature.login.screen

/** Created by the login activity; it uses no members yet. */
class AuthSessionHolder
