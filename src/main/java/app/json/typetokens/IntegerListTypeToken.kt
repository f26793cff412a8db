/*
 * Subclassing TypeToken captures List<Int> so Gson can deserialize into that generic type.
 */
package app.json.typetokens

import com.google.gson.reflect.TypeToken

class IntegerListTypeToken : TypeToken<List<Int>>()
