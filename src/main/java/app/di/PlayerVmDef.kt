/*
 * Builds PlayerVm for Koin from two scope lookups, Application then MainApi; both must be
 * registered, or resolution fails.
 */
package app.di

import android.app.Application
import api.MainApi
import com.zalveren.kidsreading.module.song.player.PlayerVm
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val PlayerVmDef: (Scope, DefinitionParameters) -> PlayerVm={scope, _ -> PlayerVm(scope.get<Application>(),scope.get<MainApi>()) }
