/*
 * Builds SongListViewModel for Koin, resolving Application and MainApi from the scope in that
 * order; missing either makes the lookup fail.
 */
package app.di

import android.app.Application
import api.MainApi
import com.zalveren.kidsreading.module.song.list.SongListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val SongListViewModelDef: (Scope, DefinitionParameters) -> SongListViewModel={ scope, _ ->SongListViewModel(scope.get<Application>(),scope.get<MainApi>())}
