package app.json.typetokens

import g.d.b.b0.a

/**
 * Same captured type as IntegerSetTypeToken, kept as a separate class.
 */
class IntegerSetTypeTokenAlt : a<Set<Int>>()
