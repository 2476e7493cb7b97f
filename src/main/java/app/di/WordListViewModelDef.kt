/*
 * Koin definition for WordListViewModel: the Application comes from the scope, and any parameters
 * supplied by callers are dropped.
 */
package app.di

import android.app.Application
import com.zalveren.kidsreading.module.word.list.WordListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val WordListViewModelDef:(Scope, DefinitionParameters)->WordListViewModel =
        { scope, _ -> WordListViewModel(scope.get<Application>())}
