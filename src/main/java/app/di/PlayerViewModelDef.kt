/*
 * Creates a PlayerViewModel through its no-argument constructor, reading neither the scope nor the
 * parameters.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import snow.player.lifecycle.PlayerViewModel

val PlayerViewModelDef: (Scope, DefinitionParameters) -> PlayerViewModel={_, _ ->PlayerViewModel() }
