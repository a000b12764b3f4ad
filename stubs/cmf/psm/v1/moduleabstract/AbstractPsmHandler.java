// Stand-in for the host's base class of a module's PsmHandler.
package cmf.psm.v1.moduleabstract;

import cmf.client.IClientModuleContext;
import cmf.psm.v1.moduleif.*;
import cmf.psm.v1.moduleif.dto.*;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPsmHandler<T extends BuildDeviceBaseData> implements PsmHandlerIf {
    protected final AgentHandlerIf agentHandler;
    protected final DeviceHandlerIf deviceHandler;
    private final List<ActionHandlerIpParamsBase> actionHandlers = new ArrayList<>();

    protected AbstractPsmHandler(IClientModuleContext context) {
        agentHandler = context.getAgentHandler();
        deviceHandler = context.getDeviceHandler();
    }

    protected void addActionHandler(ActionHandlerIpParamsBase handler) { actionHandlers.add(handler); }

    @Override
    public ActionRetValsBase performAction(long agentId, long deviceMcId, ActionParamsBase params) {
        for (ActionHandlerIpParamsBase handler : actionHandlers) {
            ActionRetValsBase ret = handler.performAction(agentId, deviceMcId, params);
            if (ret != null) { return ret; }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void buildDeviceModel(BuildDeviceBaseData deviceData) {
        T data = (T) deviceData;
        initDeviceData(data);
        buildDevice(data);
        buildPorts(data);
    }

    protected abstract void initDeviceData(T deviceData);

    protected abstract void buildDevice(T deviceData);

    protected abstract void buildPorts(T deviceData);

    protected void initVendorName(T deviceData) {
        String sysOid = agentHandler.getSnmpVal(deviceData.agentId, "sysObjectID", "0").getValue();
        deviceData.vendorName = sysOid.startsWith("1.3.6.1.4.1.248.") ? "Hirschmann" : "Unknown";
    }

    // The host's own port post-processing is not part of the stand-in.
    protected void postProcessPort(ModelContainer port, T deviceData) { }

    protected int getPortNumber(int ifIndex, int portsPerModule) { return ifIndex; }
}
