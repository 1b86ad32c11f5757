// Unidentified compiled-form class: the event DispatchLambda kind 6 receives; nothing in the build
// creates one. Declared so that kind compiles; it has no members.
package Sa

class d_2
