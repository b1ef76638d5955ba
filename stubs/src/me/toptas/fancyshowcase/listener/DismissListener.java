// Stand-in for me.toptas.fancyshowcase:fancyshowcaseview (not served by the registry): DismissListener.
package me.toptas.fancyshowcase.listener;

public interface DismissListener {
    void onDismiss(String id);

    void onSkipped(String id);
}
