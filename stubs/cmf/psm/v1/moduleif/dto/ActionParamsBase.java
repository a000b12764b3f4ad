// Stand-in for the host's base type of action parameters.
package cmf.psm.v1.moduleif.dto;

public abstract class ActionParamsBase {
}
