/*
 * Concrete list type that lets Gson parse a JSON array into ModData items.
 */
package com.alnefen.inmult.logic.data

class ModsList : ArrayList<ModData>()
