// Unidentified compiled-form class: DispatchLambda kind 5 hands back the captured M2.f_2 for any
// child; nothing in the build creates one. Declared so that kind compiles; it has no members.
package M2

class f_2
