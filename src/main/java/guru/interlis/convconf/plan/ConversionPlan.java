/*
 * Holds a planning result: the KM model name, the source and target LM names with their LmModel
 * instances, and a list of plan steps.
 */
package guru.interlis.convconf.plan;

import guru.interlis.convconf.lm.LmModel;

import java.util.List;

/** Result of convconf planning. */
public record ConversionPlan(
        String kmModel,
        String sourceLm,
        String targetLm,
        LmModel sourceModel,
        LmModel targetModel,
        List<PlanStep> steps) {

    /**
     * Each step carries a phase label, source and target names, and free-text detail, all strings.
     */
    public record PlanStep(String phase, String source, String target, String detail) {
    }
}
