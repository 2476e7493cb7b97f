package app.di

import android.app.Application
import app.api.MainApi
import com.zalveren.kidsreading.module.song.list.SongListViewModel
import org.koin.core.scope.Scope
import parameters.InjectionParameters

/**
 * Application and MainApi must both be resolvable here; parameters ignored.
 */
val SongListViewModelDef: (Scope, InjectionParameters) -> SongListViewModel={ scope, _ ->SongListViewModel(scope.get<Application>(),scope.get<MainApi>())}
