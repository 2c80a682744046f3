package jp.co.zenvazo.android.pappli

import com.jakewharton.threetenabp.AndroidThreeTen
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import jp.co.zenvazo.android.pappli.data.db.dao.LoginUserDao
import jp.co.zenvazo.android.pappli.data.db.dao.UserDao

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var loginUserDao: LoginUserDao

    override fun onCreate() {
        super.onCreate()
        // Register the time-zone rules (ThreeTenABP reads them from the assets) once per process.
        AndroidThreeTen.init(this)
    }
}
