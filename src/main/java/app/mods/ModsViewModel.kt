package app.mods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alnefen.inmult.logic.data.ModData

class ModsViewModel : ViewModel() {
    /**
     * Observed load state: 1 once the list has loaded, -1 when it failed. The other fields are
     * plain state that survives configuration changes but
     * is not observable.
     */
    val loadState = MutableLiveData<Int>()
    var orderedIds: MutableList<Int> = mutableListOf()
    var installedIds: MutableSet<Int> = mutableSetOf()
    var mods: List<ModData> = emptyList()
    var rated = false
    var favoriteIds: MutableSet<Int> = mutableSetOf()
    var displayedIds: MutableList<Int> = mutableListOf()
}
