// Stand-in for ConstraintLayout's solver row under the readable name app.solver.LinearRow: variable = constant + sum of
// coefficient * variable; a resolved variable or another row's definition is substituted into it.
package app.solver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LinearRow {
    public LinearVariable variable;
    public float constantValue;
    public final LinkedHashMap<LinearVariable, Float> terms = new LinkedHashMap<>();

    public void applyResolvedVariable(LinearSystem system, LinearVariable resolved, boolean removeFromDefinition) {
        Float coefficient = terms.remove(resolved);
        if (coefficient != null) {
            constantValue += coefficient * resolved.constantValue;
        }
    }

    public void applyRow(LinearSystem system, LinearRow definition, boolean removeFromDefinition) {
        Float coefficient = definition == null ? null : terms.remove(definition.variable);
        if (coefficient == null) {
            return;
        }
        constantValue += coefficient * definition.constantValue;
        for (Map.Entry<LinearVariable, Float> term : definition.terms.entrySet()) {
            terms.merge(term.getKey(), coefficient * term.getValue(), Float::sum);
        }
    }
}
