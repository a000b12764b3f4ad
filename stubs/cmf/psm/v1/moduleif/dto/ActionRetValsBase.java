// Stand-in for the host's base type of an action's result.
package cmf.psm.v1.moduleif.dto;

public class ActionRetValsBase {
    private boolean success;
    private ActionProtocol usedProtocol;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public ActionProtocol getUsedProtocol() { return usedProtocol; }
    public void setUsedProtocol(ActionProtocol usedProtocol) { this.usedProtocol = usedProtocol; }
}
