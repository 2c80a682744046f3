/*
 * Keeps activity-wide state: flags for a push launch and for staying unlocked, plus a flow the UI
 * watches to know whether an update is required. onForeground runs the token refresh and then the
 * version check in order, inside one coroutine on the view model scope. The stored time of the
 * last token update decides when the next refresh happens.
 */
package jp.co.zenvazo.android.pappli

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvazo.android.pappli.common.Constants.DEFAULT_LOCAL_DATE_TIME_FORMAT_PATTERN
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.domain.model.app.AppVersion
import jp.co.zenvazo.android.pappli.domain.repository.AppVersionRepository
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.domain.repository.FcmDeviceRepository
import jp.co.zenvazo.android.pappli.extension.asLocalDateTime
import jp.co.zenvazo.android.pappli.extension.asString
import jp.co.zenvazo.android.pappli.utils.Result
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.temporal.ChronoUnit.DAYS

@HiltViewModel
class ActivityViewModel @Inject constructor(
    private val fcmDeviceRepository: FcmDeviceRepository,
    private val authRepository: AuthRepository,
    private val appVersionRepository: AppVersionRepository,
    private val preferenceDataSource: PreferenceDataSource,
    private val threeTenProvider: ThreeTenProvider,
) : ViewModel() {
    // For start from push notifications
    var launchFromPush = false

    var keepUnlock = false

    private val _versionUpRequired: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val versionUpRequired: StateFlow<Boolean> = _versionUpRequired

    fun isPinCodeSet(): Boolean {
        val pinCode = preferenceDataSource.getPinCode()
        return !pinCode.isBlank()
    }

    fun fcmTokenUpdateCheck() {
        viewModelScope.launch {
            fcmDeviceRepository.fcmTokenUpdateCheck()
        }
    }

    fun onForeground() {
        viewModelScope.launch {
            updateTokenAsNeeded()
            checkAppVersion()
        }
    }

    fun clearLaunchFromPush() {
        launchFromPush = false
    }

    private suspend fun updateTokenAsNeeded() {
        val lastUpdatedTime = preferenceDataSource.getLastTokenUpdatedTime()
            .asLocalDateTime(pattern = DEFAULT_LOCAL_DATE_TIME_FORMAT_PATTERN)
        val now = threeTenProvider.now()
        // until with DAYS counts only whole days: last update 10:00 yesterday and now 09:59 gives
        // 0, so no refresh until 10:00.
        if (lastUpdatedTime.until(now, DAYS) >= 1) {
            when (authRepository.updateToken()) {
                is Result.Success -> {
                    // Only a success stores the new time; any other result keeps the old time, so
                    // the next foreground call tries again.
                    preferenceDataSource.setLastTokenUpdatedTime(now.asString(pattern = DEFAULT_LOCAL_DATE_TIME_FORMAT_PATTERN))
                }
                else -> {
                }
            }
        }
    }

    private suspend fun checkAppVersion() {
        // Reset first, so a failed lookup below leaves false rather than a value from an earlier
        // check.
        _versionUpRequired.emit(false)
        // A result that is not Result.Success becomes null here.
        val minApiVersion: AppVersion? = (appVersionRepository.getLatestVersion() as? Result.Success)?.data
        val appVersion: AppVersion? = (appVersionRepository.getVersion() as? Result.Success)?.data
        if (minApiVersion == null || appVersion == null) return
        _versionUpRequired.emit(appVersion.isOlderThan(minApiVersion))
    }
}
