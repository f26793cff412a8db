package app.json.typetokens

import g.d.b.b0.a

/**
 * Captures List<Int> as a generic type, which a plain class object loses to erasure.
 */
class IntegerListTypeToken : a<List<Int>>()
