// Stand-in for the host's base class of an IP-parameter action handler.
package cmf.psm.v1.moduleif;

import cmf.psm.v1.moduleif.dto.*;
import java.util.Objects;

public abstract class ActionHandlerIpParamsBase {
    protected final AgentHandlerIf agentHandler;
    protected final DeviceHandlerIf deviceHandler;
    private final ActionProtocol actionProtocol;

    public ActionHandlerIpParamsBase(AgentHandlerIf agentHandler, DeviceHandlerIf deviceHandler, ActionProtocol actionProtocol) {
        this.agentHandler = agentHandler;
        this.deviceHandler = deviceHandler;
        this.actionProtocol = actionProtocol;
    }

    public ActionProtocol getActionProtocol() { return actionProtocol; }

    public abstract ActionRetValsBase performAction(long agentId, long deviceMcId, ActionParamsBase params);

    protected void checkSetIpParams(long agentId, long deviceMcId, ActionParamsIpParams p, ActionRetValsIpParams ret) {
        ActionRetValsIpParams read = (ActionRetValsIpParams) performAction(agentId, deviceMcId,
                new ActionParamsIpParams(ActionParamsIpParams.Command.GetIpParams, null, null, null));
        boolean ip = !Objects.equals(p.getIpAddress(), read.getIpAddress());
        boolean mask = !Objects.equals(p.getNetMask(), read.getNetMask());
        boolean gw = !Objects.equals(p.getGatewayIpAddress(), read.getGatewayIpAddress());
        ret.setErrorIpAddress(ip);
        ret.setErrorNetMask(mask);
        ret.setErrorGatewayIpAddress(gw);
        ret.setSuccess(read.isSuccess() && !ip && !mask && !gw);
    }
}
