package app.di

import android.app.Application
import app.api.MainApi
import com.zalveren.kidsreading.module.song.SongViewModel
import org.koin.core.scope.Scope
import parameters.InjectionParameters

/**
 * Argument order matters: Application first, then MainApi, both from scope.
 */
val SongViewModelDef: (Scope, InjectionParameters) -> SongViewModel={ scope, _ ->SongViewModel(scope.get<Application>(),scope.get<MainApi>())}
