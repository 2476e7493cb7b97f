/*
 * Koin factory lambda: JuBaoVm gets the scope's Application; passed definition parameters are
 * never read.
 */
package app.di

import android.app.Application
import com.zalveren.kidsreading.module.jubao.JuBaoVm
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val JuBaoVmDef:(Scope, DefinitionParameters)->JuBaoVm={scope, _ ->JuBaoVm(scope.get<Application>())}
