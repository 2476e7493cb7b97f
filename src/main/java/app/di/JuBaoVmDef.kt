package app.di

import android.app.Application
import com.zalveren.kidsreading.module.jubao.JuBaoVm
import org.koin.core.scope.Scope
import parameters.InjectionParameters

/**
 * JuBaoVm takes only Application; passed parameters never reach it.
 */
val JuBaoVmDef:(Scope, InjectionParameters)->JuBaoVm={scope, _ ->JuBaoVm(scope.get<Application>())}
