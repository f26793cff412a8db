package app.json.typetokens

import g.d.b.b0.a

/**
 * Same captured type as IntegerListTypeToken, kept as a separate class.
 */
class IntegerListTypeTokenAlt : a<List<Int>>()
