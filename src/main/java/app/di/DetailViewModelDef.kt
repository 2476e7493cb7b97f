package app.di

import android.app.Application
import com.zalveren.kidsreading.module.word.DetailViewModel
import org.koin.core.scope.Scope
import parameters.InjectionParameters

/**
 * Each call builds a new DetailViewModel; parameters are dropped.
 */
val DetailViewModelDef:(Scope, InjectionParameters)->DetailViewModel={scope, _ ->DetailViewModel(scope.get<Application>())}
