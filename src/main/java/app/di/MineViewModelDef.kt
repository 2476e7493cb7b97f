package app.di

import android.app.Application
import com.zalveren.kidsreading.module.mine.MineViewModel
import org.koin.core.scope.Scope
import parameters.InjectionParameters

/**
 * Injection parameters are dropped, so callers cannot pass values to MineViewModel.
 */
val MineViewModelDef:(Scope, InjectionParameters)->MineViewModel ={scope, _ -> MineViewModel(scope.get<Application>())}
