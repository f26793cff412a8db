package app.mods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alnefen.inmult.logic.data.ModData

class ModsViewModel : ViewModel() {
    /**
     * Observed id stream; the other fields are plain state that survives configuration changes but
     * is not observable.
     */
    val idsLiveData = MutableLiveData<Int>()
    var orderedIds: List<Int> = emptyList()
    var installedIds: MutableSet<Int> = mutableSetOf()
    var mods: List<ModData> = emptyList()
    var loading = false
    var favoriteIds: MutableSet<Int> = mutableSetOf()
    var displayedIds: MutableList<Int> = mutableListOf()
}
