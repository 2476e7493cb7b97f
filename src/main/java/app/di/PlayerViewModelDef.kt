package app.di

import org.koin.core.scope.Scope
import parameters.InjectionParameters
import snow.player.lifecycle.PlayerViewModel

/**
 * Neither scope nor parameters are used; PlayerViewModel takes no dependencies.
 */
val PlayerViewModelDef: (Scope, InjectionParameters) -> PlayerViewModel={_, _ ->PlayerViewModel() }
