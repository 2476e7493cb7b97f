/*
 * Provides SongViewModel to Koin by fetching Application and MainApi from the scope; any
 * definition parameters are not consulted.
 */
package app.di

import android.app.Application
import api.MainApi
import com.zalveren.kidsreading.module.song.SongViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val SongViewModelDef: (Scope, DefinitionParameters) -> SongViewModel={ scope, _ ->SongViewModel(scope.get<Application>(),scope.get<MainApi>())}
