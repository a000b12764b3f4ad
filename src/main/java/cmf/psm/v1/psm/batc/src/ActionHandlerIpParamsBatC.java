/*
 * Reads or writes a device's IP settings over SNMP and reports the outcome in an
 * ActionRetValsIpParams. performAction chooses a branch by the request's command and makes every
 * SNMP call through the inherited agentHandler. A set writes the address, then the gateway, then
 * the netmask, and stops at the first write that fails. After all three writes succeed, the
 * inherited checkSetIpParams decides whether the result counts as a success.
 */
package cmf.psm.v1.psm.batc.src;

import cmf.psm.v1.moduleif.ActionHandlerIpParamsBase;
import cmf.psm.v1.moduleif.AgentHandlerIf;
import cmf.psm.v1.moduleif.DeviceHandlerIf;
import cmf.psm.v1.moduleif.dto.ActionParamsBase;
import cmf.psm.v1.moduleif.dto.ActionParamsIpParams;
import cmf.psm.v1.moduleif.dto.ActionProtocol;
import cmf.psm.v1.moduleif.dto.ActionRetValsBase;
import cmf.psm.v1.moduleif.dto.ActionRetValsIpParams;

public class ActionHandlerIpParamsBatC extends ActionHandlerIpParamsBase {

    public ActionHandlerIpParamsBatC(AgentHandlerIf agentHandler, DeviceHandlerIf deviceHandler) {
        // The protocol passed up here is what getActionProtocol returns, and every result records
        // it as the protocol used.
        super(agentHandler, deviceHandler, ActionProtocol.SNMP);
    }

    @Override
    public ActionRetValsBase performAction(long agentId, long deviceMcId, ActionParamsBase params) {
        // Any other parameter type gets null instead of a result, so callers can tell a request
        // this handler does not take from one that failed.
        if (!(params instanceof ActionParamsIpParams)) { return null; }
        ActionParamsIpParams p = (ActionParamsIpParams) params;
        ActionRetValsIpParams ret = new ActionRetValsIpParams();
        ret.setUsedProtocol(getActionProtocol());
        // Success and every error flag start false, so an early return reports only the field
        // whose write failed.
        ret.setSuccess(false);
        ret.setErrorIpAddress(false);
        ret.setErrorNetMask(false);
        ret.setErrorStationName(false);
        ret.setErrorGatewayIpAddress(false);

        try {

            if (p.getCommand() == ActionParamsIpParams.Command.GetIpParams) {
                // get IP-Address
                ret.setIpAddress(agentHandler.getSnmpVal(agentId, "hmNetIpAddress", "0").getValue());
                // get netmask
                ret.setNetMask(agentHandler.getSnmpVal(agentId, "hmNetSubnetmask", "0").getValue());
                // get gateway
                ret.setGatewayIpAddress(agentHandler.getSnmpVal(agentId, "hmNetGwIpAddress", "0").getValue());
                // get station name
                ret.setStationName(agentHandler.getSnmpVal(agentId, "sysName", "0").getValue());
                // get product name
                ret.setProductName(agentHandler.getSnmpVal(agentId, "sysDescr", "0").getValue());
                // get vendor name
                String sysOid = agentHandler.getSnmpVal(agentId, "sysObjectID", "0").getValue();
                // The vendor name depends only on whether the object ID lies under this fixed
                // prefix; any other ID gives "Unknown".
                if (sysOid.startsWith("1.3.6.1.4.1.248.")) {
                    ret.setVendorName("Hirschmann");
                } else {
                    ret.setVendorName("Unknown");
                }
                // get MAC-Address
                String mac = agentHandler.getSnmpVal(agentId, "hmNetPhyAddress", "0").getValue();
                // The MAC is stored in upper case, and stays unset when the agent returns null.
                if (mac != null) { ret.setMacAddress(mac.toUpperCase()); }

                ret.setWritabe(true);

                ret.setSuccess(true);
                return ret;

            } else if (p.getCommand() == ActionParamsIpParams.Command.SetIpParams) {
                // set IP-Address
                if (!agentHandler.setSnmpVal(agentId, "hmNetIpAddress", "0", p.getIpAddress())) {
                    // Returning here leaves the gateway and netmask unwritten; a failed gateway
                    // write likewise leaves the new address in place but the netmask unchanged.
                    ret.setErrorIpAddress(true);
                    ret.setSuccess(false);
                    return ret;
                }
                // set gateway
                if (!agentHandler.setSnmpVal(agentId, "hmNetGwIpAddress", "0", p.getGatewayIpAddress())) {
                    ret.setErrorGatewayIpAddress(true);
                    ret.setSuccess(false);
                    return ret;
                }
                // set netmask
                if (!agentHandler.setSnmpVal(agentId, "hmNetSubnetmask", "0", p.getNetMask())) {
                    ret.setErrorNetMask(true);
                    ret.setSuccess(false);
                    return ret;
                }

                // check
                checkSetIpParams(agentId, deviceMcId, p, ret);
                if (ret.isSuccess()) {
                    // A successful check waits one second before returning; an interrupt ends the
                    // wait early and is ignored.
                    try { Thread.sleep(1000); } catch (InterruptedException e) { }
                }
                return ret;
            }
        } catch (Exception ex) {
            // An exception from either branch is printed and turned into a failed result, and any
            // error flag already set stays set.
            ex.printStackTrace();
            ret.setSuccess(false);
            return ret;
        }
        // A command that is neither get nor set falls through here, so the result still reports
        // success as false.
        return ret;
    }

}
