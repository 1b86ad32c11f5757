package app.login.root

/** A child of the login root stack: Login, Profiles, Tools or Instruction. */
abstract class LoginRootChild
