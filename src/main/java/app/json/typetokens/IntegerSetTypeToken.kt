package app.json.typetokens

import g.d.b.b0.a

/**
 * Captures Set<Int> as a generic type, which a plain class object loses to erasure.
 */
class IntegerSetTypeToken : a<Set<Int>>()
