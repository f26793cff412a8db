/*
 * Subclassing TypeToken captures Set<Int> so Gson can deserialize into that generic type.
 */
package app.json.typetokens

import com.google.gson.reflect.TypeToken

class IntegerSetTypeTokenAlt : TypeToken<Set<Int>>()
