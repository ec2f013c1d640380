package com.zendetor.core

import com.zendetor.base.iaa.IAAService

/**
 * An ERC-4337 account abstraction service (Biconomy, Simple, CyberConnect, Light, XTERIO): the
 * objects of com.zendetor.erc4337.aa that ParticleNetwork.registerAAServices and setAAService take.
 */
interface AAService : IAAService
