/*
 * Starts dependency injection once per process and sets up the process-wide song player. appModule
 * declares a Moshi instance, two Retrofit services on different base addresses, one shared player
 * view model and a factory for each page's view model. onCreate runs in a fixed order: Koin first,
 * so definitions can resolve; then SongData.application; then, only while the player view model is
 * not yet initialized, its init and two permanent observers.
 */
package com.zalveren.kidsreading

import api.MainApi
import api.SimpleHttpApi
import app.di.ConsonantViewModelDef
import app.di.DetailViewModelDef
import app.di.HomeViewModelDef
import app.di.JuBaoVmDef
import app.di.LearnPlanViewModelDef
import app.di.MainViewModelDef
import app.di.MineViewModelDef
import app.di.PhoneticLearningViewModelDef
import app.di.PlayerViewModelDef
import app.di.PlayerVmDef
import app.di.PronunciationSkillViewModelDef
import app.di.ReadViewModelDef
import app.di.SetPlanViewModelDef
import app.di.SongListViewModelDef
import app.di.SongViewModelDef
import app.di.SpellViewModelDef
import app.di.VowelViewModelDef
import app.di.WordListViewModelDef
import app.di.WordViewModelDef
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.common.AhzyApplication
import com.zalveren.kidsreading.data.song.ApplicationRefresher
import com.zalveren.kidsreading.data.song.PlaybackStateObserver
import com.zalveren.kidsreading.data.song.PlayerSetupObserver
import com.zalveren.kidsreading.data.song.SelectionUpdater
import com.zalveren.kidsreading.data.song.SongData
import com.zalveren.kidsreading.module.oral.OralListViewModel
import com.zalveren.kidsreading.module.oral.OralPracticeViewModel
import com.zalveren.kidsreading.module.vip.VipViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class MyApplication : AhzyApplication() {

    /** Every view model the pages resolve, and what the view models and SongData take from Koin. */
    private val appModule = module {
        // KotlinJsonAdapterFactory decodes Kotlin classes by reflection, honouring constructor
        // defaults such as SearchResult's nulls; the MainApi converter takes this instance through
        // get().
        single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        single<MainApi> {
            // getString is the application's own, read when MainApi is first resolved; Retrofit
            // rejects a base URL that does not end in a slash.
            Retrofit.Builder().baseUrl(getString(R.string.song_api_base_url))
                .addConverterFactory(MoshiConverterFactory.create(get()))
                .build().create(MainApi::class.java)
        }
        single<SimpleHttpApi> {
            // No converter is added: SimpleHttpApi only answers Response<ResponseBody>, which
            // Retrofit handles built in, and an absolute @Url replaces this base address.
            Retrofit.Builder().baseUrl(getString(R.string.dictionary_base_url)).build()
                .create(SimpleHttpApi::class.java)
        }
        // single keeps one instance for the whole Koin context, while each viewModel entry below
        // makes one per ViewModelStore owner.
        single(definition = PlayerViewModelDef)
        viewModel(definition = MainViewModelDef)
        viewModel(definition = HomeViewModelDef)
        viewModel(definition = MineViewModelDef)
        viewModel(definition = JuBaoVmDef)
        viewModel(definition = WordViewModelDef)
        viewModel(definition = DetailViewModelDef)
        viewModel(definition = ReadViewModelDef)
        viewModel(definition = SpellViewModelDef)
        viewModel(definition = WordListViewModelDef)
        viewModel(definition = VowelViewModelDef)
        viewModel(definition = ConsonantViewModelDef)
        viewModel(definition = PhoneticLearningViewModelDef)
        viewModel(definition = PronunciationSkillViewModelDef)
        viewModel(definition = LearnPlanViewModelDef)
        viewModel(definition = SetPlanViewModelDef)
        viewModel(definition = SongViewModelDef)
        viewModel(definition = SongListViewModelDef)
        viewModel(definition = PlayerVmDef)
        viewModel { VipViewModel(get()) }
        viewModel { OralListViewModel(get()) }
        viewModel { OralPracticeViewModel(get()) }
    }

    override fun onCreate() {
        super.onCreate()
        // Koin is global: an app created again in the same process (tests) keeps the running one.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@MyApplication)
                modules(appModule)
            }
        }
        SongData.application = this
        // SongData keeps one player for the process; it is set up by the first app only.
        SongData.playerViewModel.takeUnless { it.isInitialized }?.run {
            init(this@MyApplication, SongData.playerClient)
            // observeForever has no lifecycle owner, so these observers live as long as the
            // process; inside the takeUnless branch they are added only once.
            playPosition.observeForever(PlayerSetupObserver(ApplicationRefresher(this@MyApplication)))
            playbackState.observeForever(PlaybackStateObserver(SelectionUpdater))
        }
    }
}
