package com.evlania.client.networking.dependencyinjection

import com.evlania.client.SootheApplication
import com.evlania.client.adapters.selfserve.v1.RescheduleResponseViewAdapter
import com.evlania.client.deprecated.CalendarBlockChooser
import com.evlania.client.deprecated.TipTherapist
import com.evlania.client.fragments.creditcard.AddCreditCard
import dagger.Component
import javax.inject.Singleton
import com.evlania.client.fragments.accountDeletion.DeleteAccountConfirmationFragment
import com.evlania.client.fragments.accountDeletion.DeleteAccountFragment
import com.evlania.client.fragments.articles.ArticlesHome
import com.evlania.client.fragments.login_signup.SplashScreen
import com.evlania.client.fragments.navigation_drawer.PrivacyUpdate
import com.evlania.client.fragments.navigation_drawer.support.SupportCoverageAreas
import com.evlania.client.fragments.profile.AccountPreferences
import com.evlania.client.fragments.profile.PreferencesAppointmentGoals
import com.evlania.client.fragments.tip_and_review.ReviewApp
import com.evlania.client.fragments.profile.AccountSettings

// This is the master dependency graph
@Singleton
@Component(modules = arrayOf(SootheModule::class, HttpModule::class)) interface SootheComponent {
    // app
    fun inject(app: SootheApplication)
    fun inject(adapter: RescheduleResponseViewAdapter)
    /**
     * Parameter names such as adapter here play no part in matching; only the declared type
     * counts.
     */
    fun inject(adapter: CalendarBlockChooser)
    fun inject(fragment: TipTherapist)
    fun inject(fragment: AddCreditCard)
    fun inject(fragment: DeleteAccountConfirmationFragment)
    fun inject(fragment: DeleteAccountFragment)
    fun inject(fragment: ArticlesHome)
    fun inject(fragment: SplashScreen)
    fun inject(fragment: PrivacyUpdate)
    fun inject(fragment: SupportCoverageAreas)
    fun inject(fragment: AccountPreferences)
    fun inject(fragment: PreferencesAppointmentGoals)
    fun inject(fragment: ReviewApp)
    fun inject(fragment: AccountSettings)
}
