/*
 * Declares the entry point that Hilt_MaintenanceFragment.inject casts its component to.
 */
package jp.co.zenvazo.android.pappli.ui.maintenance;

public interface MaintenanceFragment_GeneratedInjector {
    void injectMaintenanceFragment(MaintenanceFragment maintenanceFragment);
}
