package app.di

import android.app.Application
import com.zalveren.kidsreading.module.word.list.WordListViewModel
import org.koin.core.scope.Scope
import parameters.InjectionParameters

/**
 * WordListViewModel is built from Application alone; parameters go unused.
 */
val WordListViewModelDef:(Scope, InjectionParameters)->WordListViewModel =
        { scope, _ -> WordListViewModel(scope.get<Application>())}
