package com.vellenor.adapter.service

/**
 * Base of the decrypted answers Phantom sends back to the redirect link.
 */
abstract class PhantomOutput
