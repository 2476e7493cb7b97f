// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

/** App-wide LiveData; the user holds null from the start and stays so, because nobody signs in. */
object AhzyGlobalLiveData {
    object AhzyUserLiveData : MutableLiveData<User>(null)
}
