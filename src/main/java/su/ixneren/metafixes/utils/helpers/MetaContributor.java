package su.ixneren.metafixes.utils.helpers;

/**
 * One contributor's entry in IContribUtils.metaMods$newContributors, with the switches for its wings and badge.
 */
public class MetaContributor {
    public String name, ign, contribution, details, website;
    public int contributionLevel;
    public boolean contributorWingsEnabled, patreonBadgeEnabled;
}
