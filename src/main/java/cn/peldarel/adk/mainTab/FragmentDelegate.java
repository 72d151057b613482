/*
 * Holds the tab structure of one main tab, which each subclass builds in createTabStructure when
 * it is constructed.
 */
package cn.peldarel.adk.mainTab;

public abstract class FragmentDelegate {

    protected FragmentTabStructure tabStructure;

    public FragmentDelegate() {
        // This runs during the superclass constructor, before any subclass field initializers have
        // run.
        tabStructure = createTabStructure();
    }

    public abstract FragmentTabStructure createTabStructure();

    public FragmentTabStructure getTabStructure() {
        return tabStructure;
    }
}
