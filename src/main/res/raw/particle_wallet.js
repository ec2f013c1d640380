// Wallet provider injected into pages of the DApp browser. It exposes window.ethereum
// (EIP-1193) and window.solana, and passes every request to the app through the
// "_particle_" JavaScript interface:
//   _particle_.postRequest(JSON of {id, network, origin, payload: {id, jsonrpc, method, params}})
// The app answers with window[network].postResponse(JSON of {id, payload: {result, error}})
// and reports events with onConnect(address) and onChainChanged(hexChainId).
(function () {
    if (window.particlewallet) return;
    var nextId = 1;
    var BASE58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";

    function base58(bytes) {
        var digits = [0];
        for (var i = 0; i < bytes.length; i++) {
            var carry = bytes[i];
            for (var j = 0; j < digits.length; j++) {
                carry += digits[j] << 8;
                digits[j] = carry % 58;
                carry = (carry / 58) | 0;
            }
            while (carry > 0) { digits.push(carry % 58); carry = (carry / 58) | 0; }
        }
        var out = "";
        for (var k = 0; k < bytes.length && bytes[k] === 0; k++) out += "1";
        for (var d = digits.length - 1; d >= 0; d--) out += BASE58[digits[d]];
        return bytes.length === 0 ? "" : out;
    }

    function toBase58(value) {
        if (typeof value === "string") return value;
        if (value && typeof value.serialize === "function") {
            value = value.serialize({ requireAllSignatures: false, verifySignatures: false });
        }
        return base58(Array.prototype.slice.call(value || []));
    }

    function Provider(network) {
        this.network = network;
        this.pending = {};
        this.listeners = {};
    }
    Provider.prototype.send = function (method, params) {
        var self = this;
        var id = String(nextId++);
        return new Promise(function (resolve, reject) {
            self.pending[id] = { resolve: resolve, reject: reject };
            window._particle_.postRequest(JSON.stringify({
                id: id, network: self.network, origin: window.location.origin,
                payload: { id: id, jsonrpc: "2.0", method: method, params: params || [] }
            }));
        });
    };
    Provider.prototype.postResponse = function (json) {
        var data = typeof json === "string" ? JSON.parse(json) : json;
        var call = this.pending[data.id];
        if (!call) return;
        delete this.pending[data.id];
        var payload = data.payload || {};
        if (payload.error) {
            var error = new Error(payload.error.message);
            error.code = payload.error.code;
            error.data = payload.error.data;
            call.reject(error);
        } else {
            call.resolve(payload.result === undefined ? null : payload.result);
        }
    };
    Provider.prototype.on = function (event, listener) {
        (this.listeners[event] = this.listeners[event] || []).push(listener);
        return this;
    };
    Provider.prototype.removeListener = function (event, listener) {
        var list = this.listeners[event] || [];
        var at = list.indexOf(listener);
        if (at >= 0) list.splice(at, 1);
        return this;
    };
    Provider.prototype.off = Provider.prototype.removeListener;
    Provider.prototype.emit = function (event, value) {
        (this.listeners[event] || []).slice().forEach(function (listener) { listener(value); });
    };

    var ethereum = new Provider("ethereum");
    ethereum.isParticle = true;
    ethereum.isMetaMask = true;
    ethereum.chainId = null;
    ethereum.selectedAddress = null;
    ethereum.request = function (args) {
        return this.send(args.method, args.params).then(function (result) {
            if (args.method === "eth_requestAccounts" || args.method === "eth_accounts") {
                ethereum.selectedAddress = (result && result[0]) || null;
            }
            if (args.method === "eth_chainId" && result) ethereum.chainId = result;
            return result;
        });
    };
    ethereum.enable = function () { return this.request({ method: "eth_requestAccounts" }); };
    ethereum.isConnected = function () { return true; };
    ethereum.onConnect = function (address) {
        this.selectedAddress = address;
        this.emit("connect", { chainId: this.chainId });
        this.emit("accountsChanged", address ? [address] : []);
    };
    ethereum.onChainChanged = function (hexChainId) {
        if (this.chainId === hexChainId) return;
        this.chainId = hexChainId;
        this.emit("chainChanged", hexChainId);
    };

    var solana = new Provider("solana");
    solana.isPhantom = true;
    solana.isParticle = true;
    solana.isConnected = false;
    solana.publicKey = null;
    function publicKeyOf(address) {
        return { toString: function () { return address; }, toBase58: function () { return address; } };
    }
    solana.connect = function () {
        return this.send("sol_connect", []).then(function (result) {
            var address = Array.isArray(result) ? result[0] : (result && result.publicKey) || result;
            solana.onConnect(address);
            return { publicKey: solana.publicKey };
        });
    };
    solana.disconnect = function () {
        return this.send("sol_disconnect", []).then(function () {
            solana.isConnected = false;
            solana.publicKey = null;
            solana.emit("disconnect");
        });
    };
    solana.signMessage = function (message) {
        var bytes = typeof message === "string" ? new TextEncoder().encode(message) : message;
        return this.send("sol_signMessage", [base58(Array.prototype.slice.call(bytes))])
            .then(function (signature) { return { signature: signature, publicKey: solana.publicKey }; });
    };
    solana.signTransaction = function (tx) { return this.send("sol_signTransaction", [toBase58(tx)]); };
    solana.signAllTransactions = function (txs) { return this.send("sol_signAllTransactions", txs.map(toBase58)); };
    solana.signAndSendTransaction = function (tx) {
        return this.send("sol_signAndSendTransaction", [toBase58(tx)])
            .then(function (signature) { return { signature: signature, publicKey: solana.publicKey }; });
    };
    solana.request = function (args) { return this.send(args.method, args.params); };
    solana.onConnect = function (address) {
        if (!address) return;
        this.isConnected = true;
        this.publicKey = publicKeyOf(address);
        this.emit("connect", this.publicKey);
    };
    solana.onChainChanged = function (hexChainId) { this.emit("chainChanged", hexChainId); };

    window.ethereum = ethereum;
    window.solana = solana;
    window.particlewallet = {
        ethereum: ethereum,
        solana: solana,
        initialize: function (options) {
            var config = (options && options.config) || {};
            if (config.chainId !== undefined) ethereum.chainId = "0x" + Number(config.chainId).toString(16);
            this.options = options;
            window.dispatchEvent(new Event("ethereum#initialized"));
        }
    };
})();
