package app.di

import android.app.Application
import app.api.MainApi
import com.zalveren.kidsreading.module.song.player.PlayerVm
import org.koin.core.scope.Scope
import parameters.InjectionParameters

/**
 * PlayerVm receives Application then MainApi; both must be registered.
 */
val PlayerVmDef: (Scope, InjectionParameters) -> PlayerVm={scope, _ -> PlayerVm(scope.get<Application>(),scope.get<MainApi>()) }
