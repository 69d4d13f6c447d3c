/*
 * Pairs a registry with the policy name to look up in it.
 */
package channel;

public final class PolicyConfig {
    public final LoadBalancerRegistry registry;
    public final String policyName;

    public PolicyConfig(LoadBalancerRegistry registry, String policyName) {
        this.registry = registry;
        this.policyName = policyName;
    }
}
